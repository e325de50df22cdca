/*
 * Defines the gRPC client and server bindings for a service with two calls: a unary readiness
 * check that takes Empty and returns ReadyResponse, and a bidirectional stream that exchanges
 * BatchMapRequest and BatchMapResponse messages. The method descriptors and the service descriptor
 * are built on first use and cached in volatile static fields, using double-checked locking on the
 * class. Clients get one of three stub kinds from the factory methods, and every stub call goes
 * through the cached descriptors. Only the async stub offers the streaming call. On the server, an
 * AsyncService implementation is passed to bindService, which pairs each descriptor with a
 * MethodHandlers instance that dispatches on an integer id.
 */
package io.zalvefen.numaflow.batchmap.v1;

@io.grpc.stub.annotations.GrpcGenerated
public final class BatchMapGrpc {

  private BatchMapGrpc() {}

  /**
   * generateFullMethodName joins this name and a method name with '/', giving for example
   * "batchmap.v1.BatchMap/IsReady", which client and server must agree on.
   */
  public static final java.lang.String SERVICE_NAME = "batchmap.v1.BatchMap";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> getIsReadyMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "IsReady",
      requestType = com.google.protobuf.Empty.class,
      responseType = io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<com.google.protobuf.Empty,
      io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> getIsReadyMethod() {
    // The volatile field is read once into a local, so the common path costs a single volatile
    // read. The second check inside the lock stops two threads that both saw null from building
    // separate descriptors.
    io.grpc.MethodDescriptor<com.google.protobuf.Empty, io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> getIsReadyMethod;
    if ((getIsReadyMethod = BatchMapGrpc.getIsReadyMethod) == null) {
      synchronized (BatchMapGrpc.class) {
        if ((getIsReadyMethod = BatchMapGrpc.getIsReadyMethod) == null) {
          // The field and the local are assigned together. The builder finishes before the
          // volatile write, so other threads never see a partly built descriptor.
          BatchMapGrpc.getIsReadyMethod = getIsReadyMethod =
              io.grpc.MethodDescriptor.<com.google.protobuf.Empty, io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "IsReady"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  com.google.protobuf.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse.getDefaultInstance()))
              .setSchemaDescriptor(new BatchMapMethodDescriptorSupplier("IsReady"))
              .build();
        }
      }
    }
    return getIsReadyMethod;
  }

  private static volatile io.grpc.MethodDescriptor<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest,
      io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse> getBatchMapFnMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "BatchMapFn",
      requestType = io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest.class,
      responseType = io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
  public static io.grpc.MethodDescriptor<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest,
      io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse> getBatchMapFnMethod() {
    // Uses the same lazy, locked initialisation as getIsReadyMethod, but with BIDI_STREAMING, so
    // each side may send any number of messages independently.
    io.grpc.MethodDescriptor<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest, io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse> getBatchMapFnMethod;
    if ((getBatchMapFnMethod = BatchMapGrpc.getBatchMapFnMethod) == null) {
      synchronized (BatchMapGrpc.class) {
        if ((getBatchMapFnMethod = BatchMapGrpc.getBatchMapFnMethod) == null) {
          BatchMapGrpc.getBatchMapFnMethod = getBatchMapFnMethod =
              io.grpc.MethodDescriptor.<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest, io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.BIDI_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "BatchMapFn"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse.getDefaultInstance()))
              .setSchemaDescriptor(new BatchMapMethodDescriptorSupplier("BatchMapFn"))
              .build();
        }
      }
    }
    return getBatchMapFnMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BatchMapStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub uses the anonymous factory to construct the stub with default
    // CallOptions.
    io.grpc.stub.AbstractStub.StubFactory<BatchMapStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BatchMapStub>() {
        @java.lang.Override
        public BatchMapStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BatchMapStub(channel, callOptions);
        }
      };
    return BatchMapStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BatchMapBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking variant.
    io.grpc.stub.AbstractStub.StubFactory<BatchMapBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BatchMapBlockingStub>() {
        @java.lang.Override
        public BatchMapBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BatchMapBlockingStub(channel, callOptions);
        }
      };
    return BatchMapBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BatchMapFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern again, producing the future-based variant.
    io.grpc.stub.AbstractStub.StubFactory<BatchMapFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BatchMapFutureStub>() {
        @java.lang.Override
        public BatchMapFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BatchMapFutureStub(channel, callOptions);
        }
      };
    return BatchMapFutureStub.newStub(factory, channel);
  }

  /**
   * Each method has a default that fails the call with UNIMPLEMENTED, so an implementation
   * overrides only the calls it supports.
   */
  public interface AsyncService {

    default void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getIsReadyMethod(), responseObserver);
    }

    default io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest> batchMapFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse> responseObserver) {
      // The default fails the call at once and returns a request observer that discards whatever
      // the client sends afterwards.
      return io.grpc.stub.ServerCalls.asyncUnimplementedStreamingCall(getBatchMapFnMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service BatchMap.
   */
  public static abstract class BatchMapImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final so subclasses cannot alter the binding. It always goes through the static
     * bindService, passing this as the AsyncService.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return BatchMapGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BatchMap.
   */
  public static final class BatchMapStub
      extends io.grpc.stub.AbstractAsyncStub<BatchMapStub> {
    private BatchMapStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls build when a caller derives a copy with changed options, for example a
     * deadline. The original stub keeps its own CallOptions.
     */
    @java.lang.Override
    protected BatchMapStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BatchMapStub(channel, callOptions);
    }

    public void isReady(com.google.protobuf.Empty request,
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> responseObserver) {
      // Each call creates a fresh ClientCall from the channel with the stub's current options. The
      // single response or the error arrives on responseObserver.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request, responseObserver);
    }

    public io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest> batchMapFn(
        io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse> responseObserver) {
      // Returns the observer the caller writes requests into, while responses arrive on
      // responseObserver. The caller ends its side of the stream by calling onCompleted on the
      // returned observer.
      return io.grpc.stub.ClientCalls.asyncBidiStreamingCall(
          getChannel().newCall(getBatchMapFnMethod(), getCallOptions()), responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service BatchMap.
   */
  public static final class BatchMapBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BatchMapBlockingStub> {
    private BatchMapBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BatchMapBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BatchMapBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies. A failed call surfaces as a
     * StatusRuntimeException instead of a return value.
     */
    public io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse isReady(com.google.protobuf.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getIsReadyMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service BatchMap.
   */
  public static final class BatchMapFutureStub
      extends io.grpc.stub.AbstractFutureStub<BatchMapFutureStub> {
    private BatchMapFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BatchMapFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BatchMapFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse> isReady(
        com.google.protobuf.Empty request) {
      // Returns at once. The future completes with the response, or fails with the call's status.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getIsReadyMethod(), getCallOptions()), request);
    }
  }

  /**
   * These ids pick the branch in MethodHandlers.invoke. They must stay distinct and match the ids
   * passed to each handler in bindService.
   */
  private static final int METHODID_IS_READY = 0;
  private static final int METHODID_BATCH_MAP_FN = 1;

  /**
   * One class implements all four handler shapes. gRPC calls only the invoke overload that fits
   * the call type registered in bindService: the unary overload for METHODID_IS_READY and the
   * streaming overload for METHODID_BATCH_MAP_FN.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * Each handler holds the implementation and the id of the method it dispatches to. Both are
     * fixed at construction.
     */
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_IS_READY:
          // The casts are unchecked but hold, because bindService creates this handler with
          // exactly these request and response types.
          serviceImpl.isReady((com.google.protobuf.Empty) request,
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse>) responseObserver);
          break;
        default:
          // This branch is reached only if an id is registered under a call type whose invoke
          // overload has no case for it.
          throw new AssertionError();
      }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_BATCH_MAP_FN:
          // The observer returned by the implementation receives each request the client streams
          // in. The cast matches the generic parameters set in bindService.
          return (io.grpc.stub.StreamObserver<Req>) serviceImpl.batchMapFn(
              (io.grpc.stub.StreamObserver<io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse>) responseObserver);
        default:
          throw new AssertionError();
      }
    }
  }

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    // Registers each descriptor with a handler wrapped in the ServerCalls adapter for its call
    // type. If a descriptor were paired with the wrong adapter, the AssertionError branches above
    // would fire.
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getIsReadyMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              com.google.protobuf.Empty,
              io.zalvefen.numaflow.batchmap.v1.Batchmap.ReadyResponse>(
                service, METHODID_IS_READY)))
        .addMethod(
          getBatchMapFnMethod(),
          io.grpc.stub.ServerCalls.asyncBidiStreamingCall(
            new MethodHandlers<
              io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapRequest,
              io.zalvefen.numaflow.batchmap.v1.Batchmap.BatchMapResponse>(
                service, METHODID_BATCH_MAP_FN)))
        .build();
  }

  /**
   * This base supplier resolves the file descriptor for the Batchmap proto file and looks up the
   * "BatchMap" service in it. Schema reflection uses both lookups.
   */
  private static abstract class BatchMapBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    BatchMapBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return io.zalvefen.numaflow.batchmap.v1.Batchmap.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The lookup is by short service name within the file, not by the package-qualified
      // SERVICE_NAME.
      return getFileDescriptor().findServiceByName("BatchMap");
    }
  }

  private static final class BatchMapFileDescriptorSupplier
      extends BatchMapBaseDescriptorSupplier {
    BatchMapFileDescriptorSupplier() {}
  }

  /**
   * Adds a per-method lookup on top of the base supplier. It stores the short method name given
   * when each method descriptor is built.
   */
  private static final class BatchMapMethodDescriptorSupplier
      extends BatchMapBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    private final String methodName;

    BatchMapMethodDescriptorSupplier(String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Looks up by the short name, such as "IsReady" or "BatchMapFn". That name must match the
      // rpc name in the proto for the result to be found.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Caches the service descriptor. It uses the same double-checked lazy pattern as the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BatchMapGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          // Calling the two getters here also forces each method descriptor to be created.
          // ServiceDescriptor checks that every method's full name starts with SERVICE_NAME, so a
          // mismatched name fails at this build.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new BatchMapFileDescriptorSupplier())
              .addMethod(getIsReadyMethod())
              .addMethod(getBatchMapFnMethod())
              .build();
        }
      }
    }
    return result;
  }
}
